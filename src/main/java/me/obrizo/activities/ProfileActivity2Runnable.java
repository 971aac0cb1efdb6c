package me.obrizo.activities;

/**
 * Target is ProfileActivity$2, not ProfileActivity itself; passing the activity would throw on
 * run.
 */
final class ProfileActivity2Runnable implements Runnable {
    private final Object activity;

    private final void invoke() {
        ((ProfileActivity$2)this.activity)._lambda$_me_obrizo_activities_ProfileActivity$2_lambda$2();
    }

    public ProfileActivity2Runnable(Object activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.invoke();
    }
}
