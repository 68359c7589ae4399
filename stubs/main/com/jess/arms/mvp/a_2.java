// Stand-in for MVPArms' IModel under its shrunk name mvp.a_2 (LoginModel implements it).
package com.jess.arms.mvp;

public interface a_2 extends IModel {
}
