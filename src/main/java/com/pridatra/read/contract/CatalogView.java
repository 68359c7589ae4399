/*
 * View contract that declares no methods beyond the framework IView.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IView;

public interface CatalogView extends IView {

}
