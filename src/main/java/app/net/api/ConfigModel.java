package app.net.api;

import com.ms.mvvmpower.base.BaseModel;

/**
 * The model behind the PDF screens' view models; they make no requests through it.
 */
public final class ConfigModel extends BaseModel {
}
