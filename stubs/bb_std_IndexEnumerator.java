package com.ralnero;

/**
 * Part of the stand-in for the game language's list and stack modules: the walk that their
 * enumerators share. It reads the live collection by index, so the current item may be removed in
 * mid-walk: the walk then goes on with the item that moved into its place.
 */
class bb_std_IndexEnumerator<T>{
	final java.util.List<T> f_items;
	int f_index=-1;
	T f_current;

	bb_std_IndexEnumerator(java.util.List<T> t_items){
		f_items=t_items;
	}

	public boolean m_HasNext(){
		if(f_index>=0 && (f_index>=f_items.size() || f_items.get(f_index)!=f_current)){
			f_index-=1;
			f_current=f_index>=0?f_items.get(f_index):null;
		}
		return f_index+1<f_items.size();
	}

	public T m_NextObject(){
		f_index+=1;
		f_current=f_items.get(f_index);
		return f_current;
	}
}
