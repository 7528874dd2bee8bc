package com.garlazo.controlcenter.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garlazo.controlcenter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A binding of the first commit inflates its layout through the data-binding runtime in stubs/. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutDialogDoesFindActionBindingTest {
    @Test
    public void inflateBindsTheLayoutsViews() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        LayoutDialogDoesFindActionBinding binding = LayoutDialogDoesFindActionBinding.inflate(inflater, null, false);
        View root = binding.getRoot();

        assertSame(root, binding.rootDialog);
        assertSame(root.findViewById(R.id.rootDialog), binding.rootDialog);
        assertSame(root.findViewById(R.id.viewContent), binding.viewContent);
        assertSame(root.findViewById(R.id.tvSetup), binding.tvSetup);
        assertSame(root.findViewById(R.id.tvTypeAction), binding.tvTypeAction);
        assertSame(root.findViewById(R.id.tvDes), binding.tvDes);
        assertSame(root.findViewById(R.id.imgIcTypeAction), binding.imgIcTypeAction);
        assertSame(root.findViewById(R.id.imgIcHand), binding.imgIcHand);
        assertSame(root.findViewById(R.id.vSpace), binding.vSpace);
        assertSame(root.findViewById(R.id.cbAuto), binding.cbAuto);
        assertSame(root.findViewById(R.id.tvOpenSystem), binding.tvOpenSystem);
        assertSame(binding, DataBindingUtil.getBinding(root));

        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
    }
}
