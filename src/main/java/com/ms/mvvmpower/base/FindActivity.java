package com.ms.mvvmpower.base;

/**
 * An empty class that declares no fields or methods.
 */
public class FindActivity {
}
