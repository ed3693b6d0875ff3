/*
 * Collects a runtime permission request through fluent setters that return the concrete builder
 * type T; launch then checks it and starts the TedPermission activity, passing every setting as an
 * intent extra. The listener and a non-empty permission array must be set first, or launch throws.
 * Below API 23, launch reports success at once and shows nothing. Text for the close and confirm
 * buttons defaults to the library's strings.
 */
package com.norlavel.sign;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.gun0912.tedpermission.TedPermissionActivity;
import com.gun0912.tedpermission.provider.TedPermissionProvider;

public abstract class PermissionBuilder<T extends PermissionBuilder> {
   private PermissionListener listener;
   private String[] permissions;
   private CharSequence rationaleTitle;
   private CharSequence rationaleMessage;
   private CharSequence denyTitle;
   private CharSequence denyMessage;
   private CharSequence settingButtonText;
   /**
    * context and the two defaults below are set when the builder is created, and the defaults read
    * their strings from that context.
    */
   private final Context context = TedPermissionProvider.a;
   private boolean showSettingButton = true;
   private CharSequence denyCloseText = context.getString(com.gun0912.tedpermission.R.string.tedpermission_close);
   private CharSequence rationaleConfirmText = context.getString(com.gun0912.tedpermission.R.string.tedpermission_confirm);
   private int screenOrientation = -1;

   protected void launch() {
      if (listener == null) {
         throw new IllegalArgumentException("You must setPermissionListener() on TedPermission");
      }
      if (ArrayUtils.isEmpty(permissions)) {
         throw new IllegalArgumentException("You must setPermissions() on TedPermission");
      }
      // Before API 23 permissions are granted at install time, so the listener hears success at
      // once and neither the activity nor PermissionTracker is called.
      if (Build.VERSION.SDK_INT < 23) {
         listener.onPermissionGranted();
         return;
      }
      Intent intent = new Intent(context, TedPermissionActivity.class);
      intent.putExtra("permissions", permissions);
      intent.putExtra("rationale_title", rationaleTitle);
      intent.putExtra("rationale_message", rationaleMessage);
      intent.putExtra("deny_title", denyTitle);
      intent.putExtra("deny_message", denyMessage);
      intent.putExtra("package_name", context.getPackageName());
      intent.putExtra("setting_button", showSettingButton);
      intent.putExtra("denied_dialog_close_text", denyCloseText);
      intent.putExtra("rationale_confirm_text", rationaleConfirmText);
      intent.putExtra("setting_button_text", settingButtonText);
      intent.putExtra("screen_orientation", screenOrientation);
      // NEW_TASK allows the start from a context that is not an activity; NO_USER_ACTION keeps the
      // current activity's onUserLeaveHint from firing.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
      TedPermissionActivity.W0(context, intent, listener);
      PermissionTracker.onRequested(permissions);
   }

   private CharSequence getText(int i) {
      return context.getText(i);
   }

   public T setDenyCloseText(CharSequence str) {
      denyCloseText = str;
      return (T) this;
   }

   /**
    * The Res variants resolve a string resource through the stored context and then delegate to
    * the CharSequence setter.
    */
   public T setDenyCloseTextRes(int i) {
      return (T) setDenyCloseText(getText(i));
   }

   public T setSettingButtonText(CharSequence str) {
      settingButtonText = str;
      return (T) this;
   }

   public T setSettingButtonTextRes(int i) {
      return (T) setSettingButtonText(getText(i));
   }

   public T setPermissionListener2(PermissionListener permissionListener) {
      listener = permissionListener;
      return (T) this;
   }

   /**
    * The caller's array itself is stored; a null or empty array makes launch throw.
    */
   public T setPermissions2(String... strArr) {
      permissions = strArr;
      return (T) this;
   }

   public T setRationaleConfirmText(CharSequence str) {
      rationaleConfirmText = str;
      return (T) this;
   }

   public T setRationaleMessage(CharSequence str) {
      rationaleMessage = str;
      return (T) this;
   }

   public T setRationaleTitle(CharSequence str) {
      rationaleTitle = str;
      return (T) this;
   }
}
