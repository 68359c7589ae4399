// Stand-in for MVPArms' BaseLazyLoadFragment (shrunk name base.h): calls u (lazyLoadData) once, when the
// fragment is first visible.
package com.jess.arms.base;

public abstract class h<P> extends e_2<P> {
    private boolean loaded;
    l unused;

    /** lazyLoadData */
    protected abstract void u();

    @Override
    public void onResume() {
        super.onResume();
        loadIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) loadIfVisible();
    }

    private void loadIfVisible() {
        if (!loaded && getUserVisibleHint() && !isHidden()) {
            loaded = true;
            u();
        }
    }
}
