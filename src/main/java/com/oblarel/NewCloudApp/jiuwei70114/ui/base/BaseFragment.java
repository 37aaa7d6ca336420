package com.oblarel.NewCloudApp.jiuwei70114.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lp.library.BaseAbsActivity;
import com.lp.library.base.BaseMsgEvent;
import com.lp.library.base.BaseView;
import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's fragments. It inflates getContentViewID(), binds the ButterKnife fields,
 * registers with EventBus when isBindEventBus() is true, then runs initContent() and
 * initialize() once the view exists. The loading dialog is the host activity's.
 */
public abstract class BaseFragment extends Fragment implements BaseView {

    private Unbinder mUnbinder;
    private Context mContext;

    /**
     * 引用布局id
     */
    protected abstract int getContentViewID();

    /**
     * Runs after the view is created and bound, so the bound fields can be used.
     */
    protected abstract void initialize();

    /**
     * 是否注册EventBus；为true时onEvent才会收到事件。 Subclasses that listen for nothing return
     * false.
     */
    protected boolean isBindEventBus() {
        return true;
    }

    /**
     * Hook run just before initialize(), for base classes that add views around the content.
     */
    protected void initContent() {
    }

    /**
     * 刷新框架
     */
    public void onRefreshFrm() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * The host activity's context, kept from onAttach so it is still there in callbacks that arrive
     * after the fragment was detached (getContext() is null then).
     */
    protected Context getAppContext() {
        return mContext != null ? mContext : getContext();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentViewID(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        if (isBindEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initContent();
        initialize();
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        dismissDialogLoading();
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    /**
     * EventBus事件回调，在主线程执行。只有isBindEventBus返回true时才会被调用。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseMsgEvent event) {
    }

    @Override
    public void showDialogLoading(String msg) {
        if (getActivity() instanceof BaseAbsActivity) {
            ((BaseAbsActivity) getActivity()).toggleShowDialogLoading(msg);
        }
    }

    @Override
    public void dismissDialogLoading() {
        if (getActivity() instanceof BaseAbsActivity) {
            ((BaseAbsActivity) getActivity()).toggleDismissDialogLoading();
        }
    }

    /**
     * Default: closes the loading dialog and shows the error's note.
     */
    @Override
    public void onError(ErrorBean error) {
        dismissDialogLoading();
        if (error != null && getContext() != null) {
            ToastUtil.show(getContext(), error.getNote());
        }
    }

    /**
     * Default: closes the loading dialog and shows the message.
     */
    @Override
    public void onFialure(String msg) {
        dismissDialogLoading();
        if (getContext() != null) {
            ToastUtil.show(getContext(), msg);
        }
    }

    @Override
    public void onFialure(String msg, boolean isContent) {
        onFialure(msg);
    }

    @Override
    public void onSuccess(boolean hideNoContent) {
        dismissDialogLoading();
    }

    /**
     * 跳转页面
     */
    public void startIntent(Class<?> cls) {
        startIntent(cls, null);
    }

    /**
     * 带参数跳转页面，bundle为null时不带参数
     */
    public void startIntent(Class<?> cls, Bundle bundle) {
        if (getActivity() == null) return;
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
