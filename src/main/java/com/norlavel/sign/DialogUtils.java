/*
 * Static helpers that build and show the app's dialogs: loading, privacy, sign-in, notice,
 * payment, profile, captcha and withdrawal. Each one inflates a layout, fills it from its
 * arguments or stored account data, and hands the clicks to small listener classes that get the
 * dialog and the caller's callback. The loading dialog is shared state: showLoading stores it and
 * schedules an automatic dismiss on the main-thread handler, and dismissDialog cancels pending
 * tasks and posts a dismiss. Several dialogs return early with a toast when no user is logged in.
 */
package com.norlavel.sign;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavel.sign.ui.FirstActivity;
import com.norlavel.sign.view.MultTextThumbView;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.request.RequestOptions;

public class DialogUtils {
    /**
     * The single loading dialog shared by showLoading and dismissDialog.
     */
    static LoadingDialogFragment loadingDialog;
    /**
     * Bound to the main looper, so the dismiss tasks run on the UI thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void dismissDialog() {
        try {
            if (mainHandler != null) {
                // A null token removes every pending task on this handler, including the automatic
                // dismiss scheduled by showLoading.
                mainHandler.removeCallbacksAndMessages(null);
            }
            if (loadingDialog != null) {
                mainHandler.post(new DismissLoadingTask());
            }
        } catch (Exception ex) {
            LogUtil.logThrowable(ex);
        }
    }

    /**
     * Returns null unless context is an AppCompatActivity. If a loading dialog is already showing,
     * it is returned and no new timer starts. Otherwise a new dialog is shown and
     * DismissDelayedTask is scheduled after delay milliseconds; for example, showWaitingDialog
     * passes 10000. If showing fails, the error is logged and whatever loadingDialog held before
     * is returned.
     */
    public static LoadingDialogFragment showLoading(Context context, String message, int delay) {
        if (context == null || !(context instanceof androidx.appcompat.app.AppCompatActivity)) {
            return null;
        }
        androidx.fragment.app.FragmentActivity fragmentActivity = (androidx.appcompat.app.AppCompatActivity) context;
        if (loadingDialog != null && loadingDialog.getDialog() != null && loadingDialog.getDialog().isShowing()) {
            return loadingDialog;
        }
        try {
            loadingDialog = LoadingDialogFragment.showDialog(fragmentActivity.getSupportFragmentManager(), message);
            if (mainHandler != null) {
                mainHandler.postDelayed(new DismissDelayedTask(), delay);
            }
        } catch (Exception ex) {
            LogUtil.logThrowable(ex);
        }
        return loadingDialog;
    }

    public static LoadingDialogFragment showLoadingDialog(Context context, String message) {
        return showLoading(context, message, 10000);
    }

    /**
     * Opens the sign-in choice dialog with the default listener built on the same context.
     */
    public static void showDefaultSignIn(Context context) {
        DialogUtils.showSignDialog(context, new SignInDefaultListener(context));
    }

    public static void showWaitingDialog(Context context) {
        DialogUtils.showLoading(context, "请稍后...", 10000);
    }

    public static void showWaitingDialogWithDelay(Context context, int delay) {
        DialogUtils.showLoading(context, "请稍后...", delay);
    }

    /**
     * Skipped when the stored SETTING_USER_PRIVATE value equals currentVersion as a string.
     * Example: stored "2" with version "2" returns at once; stored "1" shows the dialog. "" +
     * currentVersion turns a null version into "null".
     */
    public static void showPrivacyPolicy(Context context, String currentVersion, Task task) {
        String version = StringUtils.asString(Preferences.get(context, "SETTING_USER_PRIVATE", ""));
        if (!TextUtils.isEmpty(version) && version.equals("" + currentVersion)) {
            return;
        }
        final View view = View.inflate(context, R.layout.layout_privacy_policy, null);

        TextView titleText = view.findViewById(2131296973);
        TextView contentText = view.findViewById(2131296358);
        Button cancelBtn = view.findViewById(R.id.btnCancel);
        Button confirmBtn = view.findViewById(R.id.btnConfirm);

        // The dialog cannot be cancelled, so it closes only through the buttons or text that
        // PrivacyClickListener handles.
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.MyDialog)
            .setView(view)
            .setCancelable(false).create();

        PrivacyClickListener listener = new PrivacyClickListener(context, currentVersion, task, dialog);
        titleText.setOnClickListener(listener);
        contentText.setOnClickListener(listener);
        confirmBtn.setOnClickListener(listener);
        cancelBtn.setOnClickListener(listener);

        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Width is 80% of the screen width. Example: 1080 px gives 864.
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8f);
        dialog.getWindow().setAttributes(params);
    }

    public static void showColorPicker(final Context context, List<Integer> recentColors, final OnColorSelectListener listener) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_color_picker, null);
        RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
        recyclerView.setItemAnimator(new FadeTranslateItemAnimator());
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        // Recent colours come first in the list and the resource palette follows; the grid has 5
        // columns.
        int[] colorsList = context.getResources().getIntArray(R.array.flat_colors_list);
        List<Integer> list = new ArrayList<>();
        if (recentColors != null) {
            list.addAll(recentColors);
        }
        for (int color : colorsList) {
            list.add(color);
        }
        ColorAdapter adapter = new ColorAdapter(context, list);
        recyclerView.setAdapter(adapter);

        com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(context,
                R.style.MyBottomSheetDialogTheme);
        dialog.setContentView(layout);
        dialog.show();

        // ColorPickClickListener gets both the dialog and the caller's listener.
        adapter.setOnItemClickListener(new ColorPickClickListener(dialog, listener));
    }

    public static void showSignDialog(Context context, final OnSignInListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final View view = (LinearLayout) View.inflate(context, R.layout.layout_sign_in, null);
        TextView txtItem0 = view.findViewById(R.id.txtItem0);
        TextView txtItem1 = view.findViewById(R.id.txtItem1);

        builder.setView(view);
        final AlertDialog dialog = builder.create();

        // Each of the two items has its own listener class, and both are given the dialog.
        txtItem0.setOnClickListener(new DialogDismissListener(listener, dialog));
        txtItem1.setOnClickListener(new DismissClickListener(listener, dialog));

        dialog.show();
    }

    public static void showLoginDialog(Context context, boolean direct) {
        // When direct is true the login activity opens at once. Otherwise a confirm dialog asks
        // first; its cancel button has no handler and only closes the dialog.
        if (direct) {
            context.startActivity(new Intent(context, FirstActivity.class));
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("当前处于离线模式，请先登录");
        builder.setPositiveButton("登录", new LoginClickListener(context));
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }

    public static void showSignSuccess(Context context, int points) {
        UserInfo userInfo = AccountManager.getUser(context);
        if (userInfo == null) {
            ToastUtil.show(context, "用户未登录");
            return;
        }

        final View view = View.inflate(context, R.layout.layout_signin_success, null);
        TextView butConfirm = view.findViewById(R.id.txtConfirm);
        TextView txtPoint = view.findViewById(R.id.txtPoint);

        // Example: 5 points produces the success text followed by "+5" and the points unit.
        txtPoint.setText(String.format("签到成功  +%d墨点", points));
        final Dialog dialog = new AlertDialog.Builder(context, R.style.MyDialog)
            .setView(view).create();
        butConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8f);
        dialog.getWindow().setAttributes(params);
    }

    public static void showMultiSelect(Context context, String title, int maxSelect, List<SignItem> list, List<Integer> alreadySelected, MultEditTextApi listener) {
        View view = View.inflate(context, R.layout.layout_dialog_mult_edittext, null);

        TextView titleText = view.findViewById(2131296879);
        titleText.setText(title);
        MultTextThumbView txtContent = view.findViewById(2131296785);
        // The view gets the items, the indexes already selected and maxSelect, passed to setTexts,
        // setTextColors and setLayoutMode as they stand.
        txtContent.setTexts(list);
        txtContent.setTextColors(alreadySelected);
        txtContent.setLayoutMode(maxSelect);
        Button butOk = view.findViewById(R.id.btnOK);
        TextView butCancel = view.findViewById(R.id.txtCancel);

        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(view);
        AlertDialog dialog = builder.create();

        // The confirm listener gets the limit, items and title together with the dialog and the
        // caller's callback.
        butOk.setOnClickListener(new SelectionConfirmListener(listener, maxSelect, list, title, dialog));
        butCancel.setOnClickListener(new MultiSelectCancelListener(dialog));

        dialog.show();
    }

    /**
     * Shows a stored JSON notice once per notice id. An empty string, a null parse result, an
     * already-set flag, empty content or any exception (including bad JSON) ends without a dialog.
     */
    public static void showNotice(Context context) {
        String noticeText = ShareConfig.getInstance().getString(context, "notice");
        try {
            if (TextUtils.isEmpty(noticeText)) {
                return;
            }
            Notice notice = GsonHolder.get().fromJson(noticeText, Notice.class);

            if (notice == null) {
                return;
            }

            // Example: notice id 42 gives the key "NOTICE_ID42". The confirm listener receives
            // this key.
            String sharedKey = "NOTICE_ID" + notice.getId();
            Boolean isShow = (Boolean) Preferences.get(context, sharedKey, Boolean.FALSE);
            if (isShow != null && isShow) {
                return;
            }

            if (!TextUtils.isEmpty(notice.getContent())) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(notice.getTitle());
                builder.setMessage(notice.getContent());
                builder.setCancelable(false);
                builder.setNegativeButton("确认", new NoticeConfirmListener(context, sharedKey));
                builder.create().show();
            }

        } catch (Exception e) {
            return;
        }
    }

    public static void showPayOptions(Context context, final OnPayOptionSelectedListener listener) {
        View view = View.inflate(context, R.layout.layout_share, null);
        // One listener serves all four option rows and tells them apart by the clicked view.
        ShareMenuClickListener menuClickListener = new ShareMenuClickListener(listener);
        LinearLayout line1 = view.findViewById(R.id.line1);
        LinearLayout line2 = view.findViewById(R.id.line2);
        LinearLayout wechatLayout = view.findViewById(R.id.shareWechat);
        LinearLayout qqLayout = view.findViewById(R.id.shareQQ);

        line1.setOnClickListener(menuClickListener);
        line2.setOnClickListener(menuClickListener);
        wechatLayout.setOnClickListener(menuClickListener);
        qqLayout.setOnClickListener(menuClickListener);

        com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(context);
        dialog.setContentView(view);
        dialog.show();
    }

    public static void showMembershipDialog(Context context, rx.subscriptions.CompositeSubscription bag, DesignConfig product, final DialogInterface.OnClickListener listener) {
        // Uses the stored API response, not the plain user, because isVip is read from its data.
        ApiResponse<UserInfo> userInfo = AccountManager.getUserResponse(context);
        if (userInfo == null) {
            ToastUtil.show(context, "用户未登录");
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final View view = (LinearLayout) View.inflate(context, R.layout.layout_vip_dialog, null);
        TextView txtTitle = view.findViewById(2131296558);
        TextView txtPrice = view.findViewById(R.id.txtPrice);
        TextView txtVipPrice = view.findViewById(R.id.txtVipPrice);
        TextView txtOption = view.findViewById(R.id.txtOption);
        final TextView txtTip = view.findViewById(R.id.txtTip);

        if (txtTitle != null) {
            txtTitle.setText(product.getTitle());
        }

        if (txtPrice != null) {
            txtPrice.setText(product.getPriceInfo().getPriceText());
        }

        if (txtVipPrice != null) {
            if (userInfo.getData().isVip()) {
                txtVipPrice.setText("会员免费");
                txtOption.setVisibility(View.GONE);
            } else if (product.getPriceInfo().getPrice() <= 0) {
                txtVipPrice.setText("已设计，本款免费");
                txtOption.setVisibility(View.GONE);
            } else {
                txtVipPrice.setText("会员免费");
                txtOption.setVisibility(View.VISIBLE);
            }
        }
        txtOption.setVisibility(View.GONE);
        txtVipPrice.setVisibility(View.GONE);
        txtOption.setOnClickListener(new ShowTipClickListener());
        builder.setView(view);
        builder.setPositiveButton("正在检测是否完整，请稍后", null);
        builder.setNegativeButton("取消", null);

        Dialog dialog = builder.create();
        // The positive button starts with waiting text and no handler. Its real behaviour comes
        // from ShowDialogListener, which runs when the dialog shows and is given the tip view,
        // product, listener and subscription bag.
        dialog.setOnShowListener(new ShowDialogListener(dialog, listener, product, txtTip, context, bag));

        dialog.show();
    }

    public static void showUserInfo(Activity activity) {
        UserInfo userInfo = AccountManager.getUser(activity);
        if (userInfo == null) {
            ToastUtil.show(activity, "用户未登录");
            return;
        }

        final View view = View.inflate(activity, R.layout.layout_dialog_userinfo, null);
        TextView txtContent = view.findViewById(2131296557);
        ImageView imageView = view.findViewById(R.id.imageView);
        // The avatar is loaded with the app's default Glide options.
        GlideApp.with(activity).load(userInfo.getAvatar())
                .apply(GlideOptions.defaultOptions()).into(imageView);
        txtContent.setText(String.format("ID : %s \n 昵称 : %s", userInfo.getId(), userInfo.getNickname()));

        Dialog dialog = new AlertDialog.Builder(activity, R.style.MyDialog)
            .setView(view).create();

        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (ScreenUtils.getScreenWidth(activity) * 0.8f);
        dialog.getWindow().setAttributes(params);
    }

    public static void showCaptchaDialog(Context context, String appId, String appSecret, final OnCaptchaListener listener) {

        View captchaView = View.inflate(context, R.layout.layout_captcha_view, null);
        ImageView captchaImageView = captchaView.findViewById(R.id.captchaImageView);
        EditText editText = captchaView.findViewById(R.id.editText);

        // Tapping the image loads a new captcha through CaptchaRefreshListener, which holds the
        // same credentials.
        captchaImageView.setOnClickListener(new CaptchaRefreshListener(appId, appSecret, context, captchaImageView));
        // The current time in milliseconds makes each captcha URL different, so Glide does not
        // serve an earlier image from its cache.
        String url = SignValidator.buildVerifyUrl(appId, appSecret, "" + System.currentTimeMillis());
        ErrorLogger.log(url);

        RequestOptions option2 = new RequestOptions().centerCrop().placeholder(R.drawable.ic_error_loading);
        com.bumptech.glide.Glide.with(context)
                .load(url).apply(option2.error(R.drawable.ic_empty_data))
                .into(captchaImageView);

        new AlertDialog.Builder(context).setView(captchaView)
                .setTitle("验证码")
                .setPositiveButton("确认", new CaptchaConfirmListener(editText, context, listener)).create()
                .show();
    }

    public static void showEditProfile(Context context, SignCallback listener) {
        UserInfo userInfo = AccountManager.getUser(context);
        if (userInfo == null) {
            ToastUtil.show(context, "用户未登录");
            return;
        }
        View view = View.inflate(context, R.layout.layout_dialog_save_userinfo, null);

        EditText edtNickName = view.findViewById(R.id.edtNickName);
        EditText edtIntroduction = view.findViewById(R.id.edtIntroduction);
        EditText edtContact = view.findViewById(R.id.edtContact);

        // A field is filled only when the stored value is not empty; otherwise it keeps its layout
        // hint.
        if (!TextUtils.isEmpty(userInfo.getName())) {
            edtNickName.setText(userInfo.getName());
        }

        if (!TextUtils.isEmpty(userInfo.getIntroduction())) {
            edtIntroduction.setText(userInfo.getIntroduction());
        }

        if (!TextUtils.isEmpty(userInfo.getContact())) {
            edtContact.setText(userInfo.getContact());
        }

        TextView butOk = view.findViewById(R.id.btnOK);
        TextView butCancel = view.findViewById(R.id.txtCancel);

        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(view);

        AlertDialog dialog = builder.create();

        butOk.setOnClickListener(new ProfileSaveClickListener(listener, edtNickName, edtIntroduction, edtContact, context, dialog));

        // Cancel reuses the multi-select cancel listener, given this dialog.
        butCancel.setOnClickListener(new MultiSelectCancelListener(dialog));

        dialog.show();
    }

    /**
     * Asks for the account to pay a withdrawal to: account type, bank (or platform) and account
     * number, handed to listener when all are filled in.
     */
    public static void showWithdrawDialog(Context context, SignCallback listener) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = ScreenUtils.dpToPx(context, 16f);
        // Sides get the full padding, the top gets half and the bottom none. Example: 48 px sides
        // give a 24 px top.
        layout.setPadding(padding, padding / 2, padding, 0);
        EditText typeInput = new EditText(context);
        typeInput.setHint("账户类型（如 支付宝、银行卡）");
        EditText bankInput = new EditText(context);
        bankInput.setHint("开户银行或平台");
        EditText numberInput = new EditText(context);
        numberInput.setHint("收款账号");
        layout.addView(typeInput);
        layout.addView(bankInput);
        layout.addView(numberInput);
        new AlertDialog.Builder(context).setTitle("提现").setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("提交", new WithdrawSubmitListener(context, typeInput, bankInput, numberInput, listener))
                .create().show();
    }
}
