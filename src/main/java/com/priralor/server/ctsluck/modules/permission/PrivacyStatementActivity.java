/*
 * Shows the privacy statement screen and decides whether the user accepts it. Both text views get
 * the two bracketed agreement titles colored, bolded and made clickable, each opening a web page.
 * Rejecting only finishes the screen. Agreeing applies the stored ad configuration, records that
 * the policy screen was shown, runs the base module's permission broadcast, updates mode and
 * tracking state, and then starts SplashActivity before finishing.
 */
package com.priralor.server.ctsluck.modules.permission;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenralix.policy.PolicyManager;
import com.zenralix.policy.PolicyPreferences;
import com.zenralix.tracker.TDTrackHelper;
import com.zenralix.uniads.UniAdsSdk;
import com.jalritec.module_base.ModeConfig;
import com.jalritec.module_base.ModuleBaseApp;
import com.jalritec.module_base.base.BaseActivity;
import com.jalritec.module_base.base.BaseViewModel;
import com.jalritec.module_base.sp.PermissionsUtil;
import com.jalritec.module_base.utils.Utils;
import com.priralor.server.ctsluck.R;
import com.priralor.server.ctsluck.databinding.PrivacyStatementActivityLayoutBinding;
import com.priralor.server.ctsluck.modules.splash.SplashActivity;
import com.priralor.server.ctsluck.utils.UIHelper;

import java.util.ArrayList;
import java.util.List;

public class PrivacyStatementActivity extends BaseActivity<BaseViewModel, PrivacyStatementActivityLayoutBinding> implements View.OnClickListener {

    @Override
    public int getBindLayout() {
        return R.layout.privacy_statement_activity_layout;
    }

    @Override
    public Class getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void initView() {
        TDTrackHelper.track("policy_dialog_show");
    }

    @Override
    public void initListener() {
        binding.reject.setOnClickListener(this);
        binding.agree.setOnClickListener(this);
    }

    @Override
    public void initData() {
        configTextColorAndClickEvent(binding.privacyContainer);
        configTextColorAndClickEvent(binding.privacyDetail);
        TDTrackHelper.track("policy_dialog_show");
    }

    /**
     * Attached to the 《用户协议》 span and opens the page from terms_of_service_page_url.
     */
    ClickableSpan privacyClickableSpan = new ClickableSpan() {

        @Override
        public void onClick(@NonNull View widget) {
            Utils.INSTANCE.openUrl(PrivacyStatementActivity.this, getString(R.string.terms_of_service_page_url));
            TDTrackHelper.track("event_privacy_policy_click");
        }
    };

    /**
     * Attached to the 《隐私政策》 span and opens the page from privacy_policy_page_url.
     */
    ClickableSpan protocolClickableSpan = new ClickableSpan() {

        @Override
        public void onClick(@NonNull View widget) {
            Utils.INSTANCE.openUrl(PrivacyStatementActivity.this, getString(R.string.privacy_policy_page_url));
            TDTrackHelper.track("event_service_policy_click");
        }
    };

    /**
     * Expects the view's current text to contain both keywords, because indexOf returns -1 for a
     * missing one and setSpan rejects a negative start; only the first occurrence of each keyword
     * becomes clickable.
     */
    private void configTextColorAndClickEvent(TextView textView) {
        List<String> textKeywords = new ArrayList<>();
        textKeywords.add("《用户协议》");
        textKeywords.add("《隐私政策》");

        List<String> colors = new ArrayList<>();
        colors.add("#FF7638FF");
        colors.add("#FF7638FF");

        String text = textView.getText().toString();
        // ClickableSpan receives taps only when the TextView uses a link movement method, so
        // without this the spans would look styled but do nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder sb = UIHelper.createSpannerString(text, textKeywords, colors);
        // For example, if the text starts with "请阅读" (3 chars) before 《用户协议》 (6 chars), the span
        // covers indexes 3 to 9, end exclusive.
        int clickAbleStartIndex = text.indexOf("《用户协议》");
        int clickAbleEndIndex = clickAbleStartIndex + "《用户协议》".length();
        // The clickable span and the bold span are laid over the range that createSpannerString
        // has already colored.
        sb.setSpan(privacyClickableSpan, clickAbleStartIndex, clickAbleEndIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.setSpan(new StyleSpan(Typeface.BOLD), clickAbleStartIndex, clickAbleEndIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        clickAbleStartIndex = text.indexOf("《隐私政策》");
        clickAbleEndIndex = clickAbleStartIndex + "《隐私政策》".length();
        sb.setSpan(protocolClickableSpan, clickAbleStartIndex, clickAbleEndIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.setSpan(new StyleSpan(Typeface.BOLD), clickAbleStartIndex, clickAbleEndIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(sb);
    }

    @Override
    public void onClick(View v) {
        // Compares by view identity because the same listener is registered for both buttons in
        // initListener.
        if (v == binding.agree) {
            agreePolicy();
            TDTrackHelper.track("policy_dialog_confirm");
        } else if (v == binding.reject) {
            TDTrackHelper.track("policy_dialog_deny");
            finish();
        }
    }

    public void agreePolicy() {
        // The ad configuration is applied before the shown state is stored and the splash screen
        // starts, so the next screen sees the updated configuration.
        updateConfiguration();
        PermissionsUtil.Companion.updatePolicyDialogShownState(this);
        ModuleBaseApp.Companion.broadcastUserPermission();
        ModeConfig.INSTANCE.setFalseByUser();
        TDTrackHelper.refreshBaseUserProperty();
        // SplashActivity is started before finish so the task is not left without a screen.
        startActivity(new Intent(this, SplashActivity.class));
        TDTrackHelper.track("policy_dialog_confirm");
        finish();
    }

    private void updateConfiguration() {
        // Reads from the "page_ads_configuration" preference, taking the strict key when
        // ModeConfig is in strict mode and the normal key otherwise.
        PolicyPreferences preferences = PolicyManager.get().getPreference("page_ads_configuration");
        try {
            byte[] configuration = preferences.getByteArray(
                    ModeConfig.INSTANCE.getStrictMode() ?
                            "key_strict_ads_configuration" : "key_ads_configuration", null);
            // A missing entry returns null and is skipped, leaving the SDK's current configuration
            // in place.
            if (configuration != null) {
                UniAdsSdk.get().updateAdsConfiguration(configuration);
            }
        } catch (Exception ignore) {

        }
    }
}
