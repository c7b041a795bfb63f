/*
 * Screen for printing identity documents. initData sets the toolbar title, then puts an
 * IdCardFragment into the flContent container through a FragmentSwitcher. It shows that fragment
 * right away, so the fragment supplies all of the page content.
 */
package com.dratefen.toolbox.mvvm.ui;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentManager;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiCertificatePrintBinding;
import com.dratefen.toolbox.mvvm.ui.fragment.IdCardFragment;
import com.dratefen.toolbox.mvvm.vm.IdCardImageVM;
import com.ms.mvvmpower.base.BaseActivity;

import app.util.FragmentSwitcher;

/**
 * @describe 证件打印
 */
@StabilityInferred(parameters = 0)
public final class CertificatePrintUI extends BaseActivity<UiCertificatePrintBinding, IdCardImageVM> {

    @Override  // com.ms.mvvmpower.base.BaseActivity
    public int getLayoutId() {
        return R.layout.ui_certificate_print;
    }

    @Override  // com.ms.mvvmpower.base.BaseActivity
    public void initData() {
        getBinding().toolTitle.setTitle(R.string.txt_scan_id_card);
        IdCardFragment idCardFragment = new IdCardFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The switcher is tied to this activity's support fragment manager and places fragments in
        // R.id.flContent.
        FragmentSwitcher fragmentSwitcher = new FragmentSwitcher(supportFragmentManager, R.id.flContent);
        // Registered under key 1; showFragment below must use the same key to display it.
        fragmentSwitcher.addFragment(idCardFragment, 0x1);
        fragmentSwitcher.showFragment(0x1);
    }

    @Override  // com.ms.mvvmpower.base.BaseActivity
    public int getVariableId() {
        return 3;
    }
}
