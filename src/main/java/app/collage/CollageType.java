/*
 * Value type that pairs a TemplateItem with an optional Integer index, with equality, hashing and
 * text all built from both fields.
 */
package app.collage;

import app.action.ValueFactory;
import app.common.Intrinsics;
import app.functional.SynchronizedLazy;
import app.template.TemplateItem;

public final class CollageType {

	public static final CollageTypeCompanion Companion = new CollageTypeCompanion();

	public static final SynchronizedLazy defaultCollageCache = com.bumptech.glide.u52a.ޣ(new ValueFactory(15));

	public static final int $stable = 8;

	public CollageType(TemplateItem templateItem, Integer index) {
		super();

		this.templateItem = templateItem;
		this.index = index;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof CollageType)) {
			return false;
		}
		final CollageType castOther = (CollageType) other;
		// Two instances are equal only when both templateItem and index match under
		// Intrinsics.areEqual, so the same template with a different index counts as a different
		// type.
		if ((Intrinsics.areEqual(this.templateItem, castOther.templateItem) == false)) {
			return false;
		}
		if ((Intrinsics.areEqual(this.index, castOther.index) == false)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Null fields hash as 0. For example, a template hashing to 2 with index 1 gives 2 * 31 +
		// 1 = 63, and with both fields null the result is 0.
		var result = templateItem == null ? 0 : templateItem.hashCode();
		result = (result * 31) + (index == null ? 0 : index.hashCode());
		return result;
	}

	public String toString() {
		return "CollageType(templateItem=" + this.templateItem + ", index=" + this.index + ")";
	}


	public final TemplateItem templateItem;
	public final Integer index;
}
