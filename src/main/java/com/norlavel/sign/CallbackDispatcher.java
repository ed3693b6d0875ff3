/*
 * Handler callback: message 1 recycles the Resource carried in obj and reports the message
 * handled, and any other code is left unhandled.
 */
package com.norlavel.sign;

import android.os.Handler;
import android.os.Message;
import com.bumptech.glide.load.engine.Resource;

final class CallbackDispatcher implements Handler.Callback
{
	@Override
	public boolean handleMessage(Message msg)
	{
		switch (msg.what)
		{
			case 1:
				((Resource)msg.obj).recycle();
				return true;
		}
		return false;
	}
}
