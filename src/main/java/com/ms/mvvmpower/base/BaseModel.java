/*
 * Empty base model whose only role is to implement IModel.
 */
package com.ms.mvvmpower.base;

public class BaseModel implements IModel {
}
