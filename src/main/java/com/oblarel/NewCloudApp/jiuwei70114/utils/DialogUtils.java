/*
 * Static helpers that build and show dialogs and pop-ups for a given Activity: several ZFDialog
 * prompts, a SelectPicDialog for picking an image source, a timed top pop-up showing a count, and
 * a loading dialog. ZFDialog buttons are wired through its listener interfaces, and some handlers
 * start another Activity or finish the current one. The loading dialog is kept in a static field,
 * so dismissDialogLoading can only close one that showMapLoadingDialog opened.
 */
package com.oblarel.NewCloudApp.jiuwei70114.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lp.library.utils.SystemUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.PhoneNumBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.MyIssueShopsActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.RecomShopsActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.DetailCountTopPop;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.LoadingDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.SelectPicDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ZFDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.LoadPresenter;

public class DialogUtils {
    /**
     * With is_finish false the activity simply finishes. Otherwise a non-cancelable dialog is
     * shown, and the activity finishes only when the left button is pressed, after
     * RecomShopsActivity is started if beShow is 1.
     */
    public static void showLoadSucDialog(final Activity context, LoadPresenter loadPresenter, boolean is_finish, final int beShow) {
        if (is_finish) {
            final ZFDialog dialog = new ZFDialog(context);
            dialog.setTitle("温馨提示")
                    .setMsg("老板，您已获得<font color='#de4b4f'>10套</font>看铺机会哦<br/>每天登录乐铺，都可以获<font color='#de4b4f'>10套</font>看铺机会<br/><font color='#666666'>(查看热门铺源不占用看铺机会)</font>")
                    .setCancelable(false)
                    .setLeftBtn("<font color=#de4b4f>我知道了</font>")
                    .setDialogListener(new ZFDialog.DialogListener() {
                        @Override
                        public void onLeft(int which) {
                            dialog.close();
                            if (beShow == 1) {
                                context.startActivity(new Intent(context, RecomShopsActivity.class));
                            }
                            // finish runs after startActivity, so the new screen is launched from
                            // this one before it closes.
                            context.finish();
                        }

                        @Override
                        public void onRight(int which) {
                        }
                    });
            dialog.show();
        } else {
            context.finish();
        }
    }

    /**
     * Uses the dialog_frist_call layout. The right button closes the dialog and then asks
     * SystemUtil to call a fixed number; the left button only closes it.
     */
    public static void showCallDialog(final Activity activity) {
        final ZFDialog callDialog = new ZFDialog(activity, R.layout.dialog_frist_call)
                .setLeftBtn("取消").setRightBtn("拨打");
        callDialog.setDialogListener(new ZFDialog.DialogListener() {
            @Override
            public void onLeft(int which) {
                callDialog.close();
            }

            @Override
            public void onRight(int which) {
                callDialog.close();
                SystemUtil.callPhone(activity, "400-000-0000");
            }
        });
        callDialog.show();
    }

    /**
     * 拍照获取、图库获取图片
     */
    public static SelectPicDialog getTakePhotoDialog(final Activity activity, final SelectPicDialog.EventListener listener) {
        //获取图片
        final SelectPicDialog selectPicDialog = new SelectPicDialog(activity, R.style.dialog);
        // The dialog is returned unshown, so the caller must show it. The album and camera choices
        // reach the caller's listener and dismiss the dialog only when a listener was given;
        // cancel always dismisses it.
        selectPicDialog.setEvent(new SelectPicDialog.EventListener() {
            @Override
            public void onAlbum() {
                if (listener != null) {
                    listener.onAlbum();
                    selectPicDialog.dismiss();
                }
            }

            @Override
            public void onCamera() {
                if (listener != null) {
                    listener.onCamera();
                    selectPicDialog.dismiss();
                }
            }

            @Override
            public void onCancle() {
                selectPicDialog.dismiss();
            }
        });
        return selectPicDialog;
    }

    /**
     * A consume value of "1" shows the remaining count from num, and any other value shows a
     * notice instead. The pop-up appears at the top of nhlRoot, and the handler dismisses it after
     * 5000 ms.
     */
    public static void showCountPop(final Activity activity, final Handler handler, PhoneNumBean phoneNumBean,ViewGroup nhlRoot) {
        int can_see_num = phoneNumBean.getData().getNum();
        int total_see_num = phoneNumBean.getData().getTotal();
        String content = "";
        if(phoneNumBean.getData().getConsume().equals("1")){
            content = "您今天还可免费查看<font color='#de4b4f'>" + can_see_num + "套</font>商铺";
        }else{
            content = "本次查看不占用看铺机会";
        }
        final DetailCountTopPop pop = new DetailCountTopPop(activity, content);
        showPop(pop, Gravity.TOP,nhlRoot);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pop != null) {
                    // The dismiss is skipped once the activity has started finishing.
                    if (activity.isFinishing()) {
                        return;
                    }
                    pop.dismiss();
                }

            }
        },5000);
    }

    public static void showPop(final PopupWindow popupWindow, int Gravity, ViewGroup nhlRoot) {
        // A second call while the pop-up is already showing does nothing, so it is never shown
        // twice.
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAtLocation(nhlRoot, Gravity, 0, 0);
    }

    /**
     * A non-cancelable dialog on the dialog_new_continue layout. DialogListener1 hands the left
     * callback the Dialog itself to dismiss, and the right button opens MyIssueShopsActivity with
     * the extra "jump_tag" set to "3".
     */
    public static void showSellDialog(final Activity activity) {
        final ZFDialog dialog = new ZFDialog(activity, R.layout.dialog_new_continue)
                .setCancelable(false)
                .setTitle("温馨提醒")
                .setMsg("您好，我们检测到您有商铺要转\n将自动帮您认领\n请在<font color='#de4b4f'>我的-我发布的商铺</font>中查看")
                .setRightBtn("去看看")
                .setLeftBtn("继续发布");
        dialog.setDialogListener(new ZFDialog.DialogListener1() {
            @Override
            public void onLeft(Dialog d) {
                d.dismiss();
            }

            @Override
            public void onRight(int which) {
                Intent intent = new Intent(activity, MyIssueShopsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("jump_tag","3");
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * Holds the dialog from showMapLoadingDialog so dismissDialogLoading can reach it. Each show
     * replaces the reference with a new dialog.
     */
    private static LoadingDialog loadingDialog;

    public static void showMapLoadingDialog(final Activity activity) {
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.setCancelable(true);
        loadingDialog.setMsg("热力图数据量较大，正在加载中\n请耐心等待");
        loadingDialog.showDialog();
    }

    /**
     * Does nothing when no dialog is held, so calling it twice, or before any show, has no effect.
     */
    public static void dismissDialogLoading() {
        if (loadingDialog != null) {
            loadingDialog.close();
            // Every answer of the map's heat request ends here, so the finished screen isn't kept.
            loadingDialog = null;
        }
    }
}
