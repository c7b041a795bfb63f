/*
 * Empty marker interface that declares no methods.
 */
package com.ms.mvvmpower.base;

public interface IBaseView {
}
