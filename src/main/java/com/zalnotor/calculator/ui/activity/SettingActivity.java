/*
 * A settings screen whose fields are filled by ButterKnife.bind. Its rows send taps to
 * onViewClicked, which picks an action by view id: rate the app, share text, send feedback mail,
 * open the privacy policy, or close the screen.
 */
package com.zalnotor.calculator.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.library.activity.FeedBackActivity;
import com.common.library.activity.PrivacyPolicyActivity;
import com.zalnotor.calculator.R;

import common.BaseActivity;
import app.util.AppUtils;

public class SettingActivity extends BaseActivity {

	public TextView itemPraise;
	public TextView itemShareFriends;
	public TextView itemFeedback;
	public TextView itemPolicy;
	public ImageButton titleBack;
	public TextView titleText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		// Must run after setContentView so the layout ids exist, and before titleText is used,
		// since bind is what assigns it.
		ButterKnife.bind(this);
		titleText.setText(getResources().getString(R.string.app_setting));
	}

	/**
	 * 点击监听事件
	 */
	public void onViewClicked(View view) {
		// Ids not listed here do nothing.
		switch (view.getId()) {
			case R.id.item_praise: //评价
				AppUtils.openMarket(this, getPackageName());
				break;
			case R.id.item_share_friends: //分享好友
				// A plain-text ACTION_SEND shown in a chooser, so the user picks the target app
				// each time.
				Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
						.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_dialog_subject))
						.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_dialog_content));
				startActivity(Intent.createChooser(share, getString(R.string.share_dialog_title)));
				break;
			case R.id.item_feedback: //反馈
				Intent intent;
				// If no app handles mailto, startActivity throws ActivityNotFoundException, and
				// the catch opens the in-app FeedBackActivity instead.
				try {
					intent = new Intent(Intent.ACTION_SENDTO);
					// 设置仅发邮件的应用会被启动
					intent.setData(Uri.parse("mailto:" + "report@support.example"));
					intent.putExtra(Intent.EXTRA_SUBJECT, "【" + getString(R.string.app_name) + "】" + getString(R.string.feedback_title));
					String body = getString(R.string.feedback_title);
					intent.putExtra(Intent.EXTRA_TEXT, body + ":");
					startActivity(intent);
				} catch (Exception e) {
					intent = new Intent(this, FeedBackActivity.class);
					startActivity(intent);
				}
				break;
			case R.id.item_policy: //政策
				Intent intent2 = new Intent(this, PrivacyPolicyActivity.class);
				startActivity(intent2);
				break;
			case R.id.title_back: //标题头返回键
				finish();
				break;
		}
	}
}
