/*
 * Drives the search screen layout: four included result-state layouts, a search view and a title
 * are mapped into a seven-slot array and handed to the FragmentSearchBinding base. Setting the
 * fragment or the view model marks a dirty bit and schedules a rebind. executeBindings then reads
 * the view model's search-results LiveData and registers it, so later value changes mark the
 * binding dirty again through onFieldChange. It then pushes the current view state into all four
 * included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the
 * four included bindings, so they refresh together with this one.
 */
package com.landetor.ringtones.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landetor.ringtones.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Seven slots match the size passed to mapBindings. The view in slot 0 holds the four
        // includes, whose bindings fill slots 2 to 5 in the order of the layout names listed.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, 
            new String[] {"search_results_initial_state", "search_results_empty_query_state", "search_results_found_results_state", "search_results_no_results_state"},
            new int[] {2, 3, 4, 5},
            new int[] {com.landetor.ringtones.R.layout.search_results_initial_state, com.landetor.ringtones.R.layout.search_results_empty_query_state, com.landetor.ringtones.R.layout.search_results_found_results_state, com.landetor.ringtones.R.layout.search_results_no_results_state});
        viewsWithIds = new SparseIntArray();
        // The search view is found by id and goes to slot 6; the title in slot 1 is found by its
        // binding tag, which is cleared later.
        viewsWithIds.put(R.id.search_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local observable fields and matches the five cases in
        // onFieldChange. The include bindings are passed in the order the base constructor takes
        // them, not in slot order.
        super(bindingComponent, root, 5
            , (com.landetor.ringtones.databinding.SearchResultsEmptyQueryStateBinding) bindings[3]
            , (com.landetor.ringtones.databinding.SearchResultsFoundResultsStateBinding) bindings[4]
            , (com.landetor.ringtones.databinding.SearchResultsInitialStateBinding) bindings[2]
            , (com.landetor.ringtones.databinding.SearchResultsNoResultsStateBinding) bindings[5]
            , (android.widget.SearchView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each included binding as contained by this one, so a rebind that a child
        // requests is routed through this binding.
        setContainedBinding(this.searchResultsEmptyQuery);
        setContainedBinding(this.searchResultsFoundResults);
        setContainedBinding(this.searchResultsInitial);
        setContainedBinding(this.searchResultsNoResults);
        this.titleSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the all bit in the flag mapping. It makes the next pass read the view
                // model, pass the fragment and set the title. The children are invalidated too,
                // because their passes run from this binding's executeBindings.
                mDirtyFlags = 0x80L;
        }
        searchResultsInitial.invalidateAll();
        searchResultsEmptyQuery.invalidateAll();
        searchResultsFoundResults.invalidateAll();
        searchResultsNoResults.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here, so waiting on this binding
        // also waits for the four result states.
        if (searchResultsInitial.hasPendingBindings()) {
            return true;
        }
        if (searchResultsEmptyQuery.hasPendingBindings()) {
            return true;
        }
        if (searchResultsFoundResults.hasPendingBindings()) {
            return true;
        }
        if (searchResultsNoResults.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 takes the fragment and id 6 the view model; any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setFragment((com.landetor.ringtones.ui.fragments.SearchFragment) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.landetor.ringtones.ui.viewmodels.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.landetor.ringtones.ui.fragments.SearchFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x20 is tested together with the all bit through mask 0xa0 in executeBindings, so
            // only the initial-state binding receives the new fragment.
            mDirtyFlags |= 0x20L;
        }
        // Notifies property 1, the same id that setVariable maps to the fragment, before
        // scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.landetor.ringtones.ui.viewmodels.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 falls inside mask 0xc2, so a new view model makes the next pass fetch and
            // register its LiveData again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so the children observe with the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        searchResultsInitial.setLifecycleOwner(lifecycleOwner);
        searchResultsEmptyQuery.setLifecycleOwner(lifecycleOwner);
        searchResultsFoundResults.setLifecycleOwner(lifecycleOwner);
        searchResultsNoResults.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a value was registered under. Cases 0, 2, 3 and 4 are the
        // included bindings, and 1 is the results LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchResultsFoundResults((com.landetor.ringtones.databinding.SearchResultsFoundResultsStateBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSearchResultsViewState((androidx.lifecycle.MutableLiveData<com.landetor.common.ui.viewstate.SearchResultsViewState>) object, fieldId);
            case 2 :
                return onChangeSearchResultsNoResults((com.landetor.ringtones.databinding.SearchResultsNoResultsStateBinding) object, fieldId);
            case 3 :
                return onChangeSearchResultsEmptyQuery((com.landetor.ringtones.databinding.SearchResultsEmptyQueryStateBinding) object, fieldId);
            case 4 :
                return onChangeSearchResultsInitial((com.landetor.ringtones.databinding.SearchResultsInitialStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchResultsFoundResults(com.landetor.ringtones.databinding.SearchResultsFoundResultsStateBinding SearchResultsFoundResults, int fieldId) {
        // Only fieldId 0 is handled: it sets bit 0x1 and returns true, which lets the caller
        // schedule a rebind. Any other field returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchResultsViewState(androidx.lifecycle.MutableLiveData<com.landetor.common.ui.viewstate.SearchResultsViewState> ViewModelSearchResultsViewState, int fieldId) {
        // A value change in the results LiveData sets 0x2. Mask 0xc2 picks this up, so the next
        // pass calls getValue() again and pushes the result to the children.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultsNoResults(com.landetor.ringtones.databinding.SearchResultsNoResultsStateBinding SearchResultsNoResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultsEmptyQuery(com.landetor.ringtones.databinding.SearchResultsEmptyQueryStateBinding SearchResultsEmptyQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultsInitial(com.landetor.ringtones.databinding.SearchResultsInitialStateBinding SearchResultsInitial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock. A change that arrives during this pass
        // therefore sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landetor.ringtones.ui.fragments.SearchFragment fragment = mFragment;
        com.landetor.ringtones.ui.viewmodels.SearchViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.landetor.common.ui.viewstate.SearchResultsViewState> viewModelSearchResultsViewState = null;
        com.landetor.common.ui.viewstate.SearchResultsViewState viewModelSearchResultsViewStateGetValue = null;

        // 0xc2 covers all, viewModel and its LiveData. For example, after setViewModel the flags
        // hold 0x40, and 0x40 & 0xc2 is nonzero, so the LiveData is fetched again.
        if ((dirtyFlags & 0xc2L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchResultsViewState
                    viewModelSearchResultsViewState = viewModel.getSearchResultsViewState();
                }
                // Registration happens even when the view model or its LiveData is null, so slot 1
                // follows the LiveData of the current view model.
                updateLiveDataRegistration(1, viewModelSearchResultsViewState);

                // A null LiveData leaves the view state null, and that null is still passed to all
                // four children below.
                if (viewModelSearchResultsViewState != null) {
                    // read viewModel.searchResultsViewState.getValue()
                    viewModelSearchResultsViewStateGetValue = viewModelSearchResultsViewState.getValue();
                }
        }

        if ((dirtyFlags & 0xc2L) != 0) {

            this.searchResultsEmptyQuery.setViewState(viewModelSearchResultsViewStateGetValue);
            this.searchResultsFoundResults.setViewState(viewModelSearchResultsViewStateGetValue);
            this.searchResultsInitial.setViewState(viewModelSearchResultsViewStateGetValue);
            this.searchResultsNoResults.setViewState(viewModelSearchResultsViewStateGetValue);
        }
        // 0xa0 covers fragment and all; only the initial-state binding takes the fragment.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.searchResultsInitial.setFragment(fragment);
        }
        // The title is a fixed string resource, so it is set only on a full invalidate.
        if ((dirtyFlags & 0x80L) != 0) {

            this.titleSearch.setText(com.landetor.core.R.string.search_title);
        }
        // The included bindings run their pending work after this pass, so they see the view state
        // and fragment set just above.
        executeBindingsOn(searchResultsInitial);
        executeBindingsOn(searchResultsEmptyQuery);
        executeBindingsOn(searchResultsFoundResults);
        executeBindingsOn(searchResultsNoResults);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: searchResultsFoundResults
        0x2L: viewModel.searchResultsViewState
        0x4L: searchResultsNoResults
        0x8L: searchResultsEmptyQuery
        0x10L: searchResultsInitial
        0x20L: fragment
        0x40L: viewModel
        0x80L: all
    flag mapping end*/
}
