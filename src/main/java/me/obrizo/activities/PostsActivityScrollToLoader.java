/*
 * Wraps PostsActivity.scrollToLoader in a Runnable so the scroll can be deferred; run calls it
 * through invoke at the moment the Runnable runs.
 */
package me.obrizo.activities;

/**
 * Runs PostsActivity.scrollToLoader once posted.
 */
final class PostsActivityScrollToLoader implements Runnable {
    /**
     * Fixed at construction; the scroll always targets this activity's list.
     */
    private final PostsActivity activity;

    private final void invoke() {
        this.activity.scrollToLoader();
    }

    public PostsActivityScrollToLoader(PostsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.invoke();
    }
}
