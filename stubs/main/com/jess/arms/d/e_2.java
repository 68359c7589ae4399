// Stand-in for MVPArms' PermissionUtil (shrunk name d.e_2).
package com.jess.arms.d;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class e_2 {
    /** RequestPermission */
    public interface b_2 {
        /** onRequestPermissionFailure */
        void a(List<String> permissions);

        /** onRequestPermissionSuccess */
        void b();

        /** onRequestPermissionFailureWithAskNeverAgain (not reported by this stand-in) */
        void c(List<String> permissions);
    }

    /** requestPermission: asks for the permissions not granted yet and reports the outcome. */
    public static void a(b_2 callback, RxPermissions rxPermissions, RxErrorHandler errorHandler, String... permissions) {
        List<String> needed = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) needed.add(permission);
        }
        if (needed.isEmpty()) {
            callback.b();
            return;
        }
        rxPermissions.request(needed.toArray(new String[0])).subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
            @Override
            public void onNext(Boolean granted) {
                if (granted) callback.b();
                else callback.a(needed);
            }
        });
    }
}
