/*
 * View contract that declares nothing, so its only methods are those of the framework IView.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IView;

public interface ProgressView extends IView {
}
