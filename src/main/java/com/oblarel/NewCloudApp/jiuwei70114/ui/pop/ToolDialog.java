/*
 * Full-screen popup that collects a phone number and hands it to a ToolListener once
 * RegexUtil.isMobile accepts it. An invalid number shows the tool_phone toast and leaves the popup
 * open. The commit path does not dismiss either, so the caller closes the popup through close()
 * once it has handled the number.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lp.library.utils.RegexUtil;
import com.lp.library.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;

/**
 * 手机号提交弹窗
 */
public class ToolDialog extends PopupWindow {
	@BindView(R.id.et_phone)
	EditText etPhone;
	@BindView(R.id.tv_commit)
	TextView tvCommit;
	private View view;
	private ToolListener dialogListener;
	private Context context;

	public ToolDialog(Context mContext, ToolListener dialogListener) {
		this.context = mContext;
		this.dialogListener = dialogListener;
		view = LayoutInflater.from(mContext).inflate(R.layout.dialog_tool, null);
		setContentView(view);
		ButterKnife.bind(this, view);

		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setFocusable(true);
		this.setBackgroundDrawable(new ColorDrawable(0xddffffff));
	}

	/**
	 * Public so that a listener can dismiss the popup after handling onCommit.
	 */
	public void close() {
		dismiss();
	}

	@OnClick({ R.id.tv_commit, R.id.root, 2131296977 })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_commit:
			// With no listener the commit button does nothing, not even validation.
			if (dialogListener != null) {
				String phone = etPhone.getText().toString().trim();
				// The input is trimmed first, so surrounding spaces do not make the check fail.
				if (!RegexUtil.isMobile(phone)) {
					ToastUtil.show(context, R.string.tool_phone);
					return;
				}
				dialogListener.onCommit(phone);
			}
			break;
		// Tapping the root view or 关闭 closes the popup without committing.
		case R.id.root:
		case R.id.ll_tool_close:
			close();
			break;
		}
	}

	public interface ToolListener {
		void onCommit(String phone);
	}

}
