// Plain stand-in: billing is not rebuilt in this build. Every payment handed to a pay channel
// ends here and answers unpaid; nothing is ever granted by it.
package com.norlavel.sign;

import android.content.Context;

/**
 * Stand-in for the Alipay and WeChat Pay clients: reports every payment as failed.
 */
class PayChannelStandIn {
    static void pay(Context context, PayType type, Object orderInfo, PayListener listener) {
        listener.onFail("支付渠道不可用");
    }
}
