/*
 * Model contract that declares no methods beyond the framework IModel.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IModel;

public interface ShelfModel extends IModel {

}
