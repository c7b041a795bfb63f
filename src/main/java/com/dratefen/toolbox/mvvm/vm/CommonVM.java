package com.dratefen.toolbox.mvvm.vm;

import com.ms.mvvmpower.base.BaseModel;
import com.ms.mvvmpower.base.BaseViewModel;

/** The view model of screens that only host fragments (MineUI): no state of its own. */
public final class CommonVM extends BaseViewModel<BaseModel> {
}
