/*
 * Gives DiffUtil the sizes of an old and a new list and decides, position by position, whether
 * their items match, with positions indexing oldList and newList directly. The DiffObservableList
 * passed in is kept with both lists for the comparison methods.
 */
package app.binding.collection;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList;

public final class ListDiffCallback extends DiffUtil.Callback
{
	public final List oldList;
	public final List newList;
	public final DiffObservableList observableList;

	public ListDiffCallback(DiffObservableList diffObservableList, List oldList, List newList)
	{
		this.observableList = diffObservableList;
		this.oldList = oldList;
		this.newList = newList;
	}

	/**
	 * When either item is null, the contents count as equal; for example, a null old item against
	 * "a" returns true, so no change is reported at that position.
	 */
	public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition)
	{
		Object oldItem = oldList.get(oldItemPosition);
		Object newItem = newList.get(newItemPosition);
		if (oldItem == null || newItem == null)
			return true;
		int ignored = DiffObservableList.Ԩ;
		observableList.getClass();
		// The item comparison callback is absent here, so non-null items always fail
		throw new NullPointerException();
	}

	/**
	 * Two nulls count as the same item, while exactly one null (old null, new "a") counts as a
	 * different item, so DiffUtil treats it as a removal plus an insertion.
	 */
	public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition)
	{
		Object oldItem = oldList.get(oldItemPosition);
		Object newItem = newList.get(newItemPosition);
		if (oldItem != null && newItem != null)
		{
			int ignored = DiffObservableList.Ԩ;
			observableList.getClass();
			throw new NullPointerException();
		} else if (oldItem == null && newItem == null)
		{
			return true;
		} else
		{
			return false;
		}
	}

	public final Object getChangePayload(int oldItemPosition, int newItemPosition)
	{
		Object oldItem = oldList.get(oldItemPosition);
		Object newItem = newList.get(newItemPosition);
		int ignored = DiffObservableList.Ԩ;
		observableList.getClass();
		throw new NullPointerException();
	}

	/**
	 * A null new list counts as empty, so DiffUtil reports every old item as removed.
	 */
	public final int getNewListSize()
	{
		return newList != null ? newList.size() : 0;
	}

	/**
	 * Unlike newList, oldList must not be null here.
	 */
	public final int getOldListSize()
	{
		return oldList.size();
	}
}
