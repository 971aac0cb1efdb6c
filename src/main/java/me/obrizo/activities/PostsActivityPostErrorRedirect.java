/*
 * Wraps PostsActivity's login redirect after a single-post error in a Runnable; run calls
 * goToLoginFromPostError through invoke when the Runnable is run.
 */
package me.obrizo.activities;

/**
 * Runs PostsActivity.goToLoginFromPostError once posted.
 */
final class PostsActivityPostErrorRedirect implements Runnable {
    /**
     * Fixed at construction; each instance redirects from one activity only.
     */
    private final PostsActivity activity;

    private final void invoke() {
        this.activity.goToLoginFromPostError();
    }

    public PostsActivityPostErrorRedirect(PostsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.invoke();
    }
}
