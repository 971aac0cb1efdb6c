/*
 * Wraps PostsActivity's login redirect after a posts-list error in a Runnable; run calls
 * goToLoginFromPostsError through invoke whenever the Runnable is run.
 */
package me.obrizo.activities;

/**
 * Runs PostsActivity.goToLoginFromPostsError once posted.
 */
final class PostsActivityPostsErrorRedirect implements Runnable {
    /**
     * Fixed at construction, so a later run still acts on this activity.
     */
    private final PostsActivity activity;

    private final void invoke() {
        this.activity.goToLoginFromPostsError();
    }

    public PostsActivityPostsErrorRedirect(PostsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.invoke();
    }
}
