/*
 * Empty marker interface implemented by BaseModel; it declares no methods.
 */
package com.ms.mvvmpower.base;

public interface IModel {
}
