/*
 * Binds the About screen's toolbar and seven tappable views to the activity, and routes each
 * view's click to one activity method through a debouncing listener. The one-argument constructor
 * uses the window's decor view as the search root and hands off to the two-argument one. That one
 * looks up each view by id, keeps it in its own field so unbind can reach it later, and attaches
 * the listener. unbind may run only once: it drops the target first, then clears the toolbar
 * field, then detaches every listener and releases every stored view.
 */
package me.obrizo.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.obrizo.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    private View view2131689686;

    private View view2131689690;

    private View view2131689680;

    private View view2131689678;

    private View view2131689682;

    private View view2131689688;

    private View view2131689684;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // Searching from the decor view covers the whole window, so every id in the activity's
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        // The quoted text names the member that gets reported if no view with this id exists in
        // source, which makes the lookup fail instead of returning null.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The local view is reused for each lookup, so the id-named field is the only lasting
        // reference that unbind can use to remove this listener.
        view = Utils.findRequiredView(source, R.id.cv_facebook, "method 'openFB'");
        view2131689686 = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a double tap does not run openFB twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openFB();
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_google, "method 'openGoogleP'");
        view2131689690 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openGoogleP();
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_phone_2, "method 'callPhone_2'");
        view2131689680 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callPhone_2();
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_phone_1, "method 'callPhone_1'");
        view2131689678 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callPhone_1();
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_mail, "method 'sendEmail'");
        view2131689682 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendEmail();
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_youtube, "method 'openYoutube'");
        view2131689688 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openYoutube();
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_website, "method 'openWebsite'");
        view2131689684 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openWebsite();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind call fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the views so that a repeated call stops at the check above.
        this.target = null;

        target.toolbar = null;

        // Each anonymous listener captures the activity, so removing it keeps the view from
        // holding the activity after unbind.
        view2131689686.setOnClickListener(null);
        view2131689686 = null;
        view2131689690.setOnClickListener(null);
        view2131689690 = null;
        view2131689680.setOnClickListener(null);
        view2131689680 = null;
        view2131689678.setOnClickListener(null);
        view2131689678 = null;
        view2131689682.setOnClickListener(null);
        view2131689682 = null;
        view2131689688.setOnClickListener(null);
        view2131689688 = null;
        view2131689684.setOnClickListener(null);
        view2131689684 = null;
    }
}
