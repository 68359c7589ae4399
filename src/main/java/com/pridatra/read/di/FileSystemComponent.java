/*
 * Declares the injector for FileSystemActivity; its Builder takes the app component and a
 * ShelfView module, then build returns the component.
 */
package com.pridatra.read.di;

import com.pridatra.read.contract.ShelfView;
import com.pridatra.read.ui.activity.FileSystemActivity;

public interface FileSystemComponent {

    void inject(FileSystemActivity activity);

    interface Builder {
        Builder appComponent(com.jess.arms.a.a.a_2 appComponent);

        Builder module(ShelfView module);

        FileSystemComponent build();
    }
}
