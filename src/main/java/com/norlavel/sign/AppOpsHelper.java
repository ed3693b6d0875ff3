/*
 * Thin wrappers over AppOpsManager. They call the platform only on API 23 and above and return a
 * fixed fallback on older systems.
 */
package com.norlavel.sign;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

public final class AppOpsHelper{
	public static int checkOpNoThrow(Context c,String op,String callingPkgName){
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
			final AppOpsManager appOpsManager=c.getSystemService(AppOpsManager.class);
			// Notes the operation as performed on behalf of callingPkgName and returns its mode
			// without throwing.
			return appOpsManager.noteProxyOpNoThrow(op, callingPkgName);
		}else{
			// Below API 23 every operation is reported as MODE_IGNORED.
			return AppOpsManager.MODE_IGNORED;
		}
	}
	
	public static String permissionToOp(String permission){
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
			return AppOpsManager.permissionToOp(permission);
		}else{return null;}
	}

}
