/*
 * A model with no requests whose protected constructor hands BaseModel a null argument.
 */
package com.pridatra.read.mvp.model;

import com.jess.arms.mvp.BaseModel;
import com.jess.arms.mvp.a_2;

public class LoginModel extends BaseModel implements a_2 {
    protected LoginModel() {
        super(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
