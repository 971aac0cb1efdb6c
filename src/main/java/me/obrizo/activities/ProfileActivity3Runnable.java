package me.obrizo.activities;

/**
 * Target is ProfileActivity$3, not ProfileActivity itself; passing the activity would throw on
 * run.
 */
final class ProfileActivity3Runnable implements Runnable {
    private final Object activity;

    private final void invoke() {
        ((ProfileActivity$3)this.activity)._lambda$_me_obrizo_activities_ProfileActivity$3_lambda$4();
    }

    public ProfileActivity3Runnable(Object activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.invoke();
    }
}
