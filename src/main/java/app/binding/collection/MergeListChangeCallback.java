/*
 * Passes change events from one of the lists inside a MergeObservableList on to that merged list,
 * moving positions into merged coordinates. Each range method walks the elements of mergedList.Ϳ
 * in order as Lists and adds up the sizes of those before the list that fired, then shifts the
 * positions by that sum. Lists are matched by identity, so an event from a list that is not found
 * produces no notification. onChanged, onItemRangeInserted and onItemRangeRemoved first read a
 * count through one static accessor and store it plus one through another, and only then notify.
 */
package app.binding.collection;

import androidx.databinding.ObservableList;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public final class MergeListChangeCallback extends ObservableList.OnListChangedCallback
{
	public final MergeObservableList mergedList;

	public MergeListChangeCallback(MergeObservableList mergeObservableList)
	{
		this.mergedList = mergeObservableList;
	}

	/**
	 * A whole-list change is reported as a change of the whole merged list, with no positions.
	 */
	public final void onChanged(ObservableList observableList)
	{
		MergeObservableList mergeObservableList = this.mergedList;
		MergeObservableList.Ԩ(mergeObservableList, MergeObservableList.ԩ(mergeObservableList) + 1);
		mergeObservableList.Ԩ.notifyChanged(mergeObservableList);
	}

	public final void onItemRangeChanged(ObservableList observableList, int positionStart, int itemCount)
	{
		MergeObservableList mergeObservableList = this.mergedList;
		int mergedPosition = 0;
		// Example: with lists of sizes 3 and 5, a change of 2 items at position 1 in the second
		// list is reported at merged position 4.
		for (int i = 0; i < mergeObservableList.Ϳ.size(); i++)
		{
			List list = (List) mergeObservableList.Ϳ.get(i);
			if (list == observableList)
			{
				mergeObservableList.Ԩ.notifyChanged(mergeObservableList, positionStart + mergedPosition, itemCount);
				return;
			}
			// The offset grows only after the identity check, so it never includes the size of the
			// list that fired.
			mergedPosition += list.size();
		}
	}

	public final void onItemRangeInserted(ObservableList observableList, int positionStart, int itemCount)
	{
		MergeObservableList mergeObservableList = this.mergedList;
		// The count is bumped before notifying, so listeners already see the new value.
		int insertCount = MergeObservableList.ԫ(mergeObservableList);
		MergeObservableList.Ԫ(mergeObservableList, insertCount + 1);
		int count = 0;
		for (int i = 0; i < mergeObservableList.Ϳ.size(); i++)
		{
			List list = (List) mergeObservableList.Ϳ.get(i);
			if (list == observableList)
			{
				// Example: lists of sizes 3 and 5, one item inserted at position 2 of the second
				// list, gives notifyInserted(merged, 5, 1).
				mergeObservableList.Ԩ.notifyInserted(mergeObservableList, positionStart + count, itemCount);
				return;
			}
			count += list.size();
		}
	}

	public final void onItemRangeMoved(ObservableList observableList, int fromPosition, int toPosition, int itemCount)
	{
		MergeObservableList mergeObservableList = this.mergedList;
		int count = 0;
		for (int i = 0; i < mergeObservableList.Ϳ.size(); i++)
		{
			List list = (List) mergeObservableList.Ϳ.get(i);
			if (list == observableList)
			{
				// Both ends of the move are shifted by the same offset, because a move stays
				// inside one list.
				mergeObservableList.Ԩ.notifyMoved(mergeObservableList, fromPosition + count, count + toPosition, itemCount);
				return;
			}
			count += list.size();
		}
	}

	public final void onItemRangeRemoved(ObservableList observableList, int positionStart, int itemCount)
	{
		MergeObservableList mergeObservableList = this.mergedList;
		int removeCount = MergeObservableList.Ϳ(mergeObservableList);
		MergeObservableList.Ԭ(mergeObservableList, removeCount + 1);
		int count = 0;
		for (int i = 0; i < mergeObservableList.Ϳ.size(); i++)
		{
			List list = (List) mergeObservableList.Ϳ.get(i);
			if (list == observableList)
			{
				// The offset is the sizes of the preceding lists as they are now, which does not
				// change, since the removal happened in the list that fired.
				mergeObservableList.Ԩ.notifyRemoved(mergeObservableList, positionStart + count, itemCount);
				return;
			}
			count += list.size();
		}
	}
}
