/*
 * Writes a settings switch of MoreFragment to preferences: mode 0 stores the voice playback flag,
 * while any other mode stores the personalized flag and also passes it to GlobalSetting.
 */
package com.zalnotor.calculator.ui.fragment;

import com.suke.widget.SwitchButton;
import com.qq.e.comm.managers.setting.GlobalSetting;

import prefs.PreferenceUtils;

public final class MoreSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final MoreFragment fragment;
    public final int mode;

    public MoreSwitchListener(MoreFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(SwitchButton button, boolean isChecked) {
        MoreFragment moreFragment = this.fragment;
        switch (this.mode) {
            case 0:
                // The stored value is read from the fragment's own switch rather than from the
                // isChecked argument.
                PreferenceUtils.putBoolean(moreFragment.getActivity(), "key_voice_playback", moreFragment.tbVoiceplayback.isChecked());
                break;
            default:
                PreferenceUtils.putBoolean(moreFragment.requireActivity(), "PersonalizedState", moreFragment.tbPerson.isChecked());
                // The value is inverted, so a checked switch sends 0 and an unchecked one sends 1.
                GlobalSetting.setPersonalizedState(!isChecked ? 1 : 0);
                break;

        }
    }
}
