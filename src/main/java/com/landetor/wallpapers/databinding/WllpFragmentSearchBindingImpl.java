/*
 * Binds the search screen layout: a ConstraintLayout root holding four included result-state
 * sub-layouts (initial, empty query, found results, no results), a SearchView and a title
 * TextView. The fragment and view model arrive through setters that set dirty bits and request a
 * rebind. executeBindings reads the view model's search-results-view-state LiveData, observes it,
 * and hands its current value to all four included bindings so each can set its own visibility.
 * Invalidation, lifecycle owner and pending-binding checks are passed down to the four included
 * bindings, and each rebind finishes by executing their bindings.
 */
package com.landetor.wallpapers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WllpFragmentSearchBindingImpl extends WllpFragmentSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: 0 is the root, 1 the title, 2 to 5 the included layouts in the
        // order listed here, and 6 the SearchView; setIncludes(0, ...) says the includes sit
        // directly under slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"wllp_search_results_initial_state", "wllp_search_results_empty_query_state", "wllp_search_results_found_results_state", "wllp_search_results_no_results_state"},
            new int[] {2, 3, 4, 5},
            new int[] {com.landetor.wallpapers.R.layout.wllp_search_results_initial_state, com.landetor.wallpapers.R.layout.wllp_search_results_empty_query_state, com.landetor.wallpapers.R.layout.wllp_search_results_found_results_state, com.landetor.wallpapers.R.layout.wllp_search_results_no_results_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // The SearchView has no binding expression, so it is found by its id and stored in slot 6,
        // which the constructor reads as bindings[6].
        sViewsWithIds.put(com.landetor.wallpapers.R.id.search_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WllpFragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-element array using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WllpFragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching the cases 0 to 4 in
        // onFieldChange; note the included bindings are passed in the superclass's order (3, 4, 2,
        // 5), not slot order.
        super(bindingComponent, root, 5
            , (com.landetor.wallpapers.databinding.WllpSearchResultsEmptyQueryStateBinding) bindings[3]
            , (com.landetor.wallpapers.databinding.WllpSearchResultsFoundResultsStateBinding) bindings[4]
            , (com.landetor.wallpapers.databinding.WllpSearchResultsInitialStateBinding) bindings[2]
            , (com.landetor.wallpapers.databinding.WllpSearchResultsNoResultsStateBinding) bindings[5]
            , (android.widget.SearchView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the view, so it is not left as the view's tag.
        this.mboundView0.setTag(null);
        // Registers each included binding as a child of this one, so their changes can report back
        // through onFieldChange.
        setContainedBinding(this.searchResultsEmptyQuery);
        setContainedBinding(this.searchResultsFoundResults);
        setContainedBinding(this.searchResultsInitial);
        setContainedBinding(this.searchResultsNoResults);
        this.wlpTitleSearch.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings runs every branch, including the
        // one-time title text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit; assigning it instead of OR-ing is enough because
                // 0x80 is part of every mask tested in executeBindings (0xc2, 0xa0, 0x80).
                mDirtyFlags = 0x80L;
        }
        // Each included binding is invalidated too, so a full refresh here also refreshes all four
        // sub-layouts.
        searchResultsInitial.invalidateAll();
        searchResultsEmptyQuery.invalidateAll();
        searchResultsFoundResults.invalidateAll();
        searchResultsNoResults.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding has dirty bits or any of the four included
            // bindings still has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Only variable ids 1 (fragment) and 6 (view model) are accepted; any other id returns
        // false so the caller knows this layout does not declare it.
        if (1 == variableId) {
            setFragment((com.landetor.wallpapers.ui.fragments.SearchFragmentWP) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.landetor.wallpapers.ui.viewmodels.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.landetor.wallpapers.ui.fragments.SearchFragmentWP Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x20 is included in the 0xa0 mask, so a new fragment re-runs only the fragment
            // hand-off to the initial-state binding.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.landetor.wallpapers.ui.viewmodels.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is included in the 0xc2 mask, so a new view model makes executeBindings
            // look up its LiveData again and re-register the observer.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed to all four included bindings so any LiveData they observe uses the same
        // lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        searchResultsInitial.setLifecycleOwner(lifecycleOwner);
        searchResultsEmptyQuery.setLifecycleOwner(lifecycleOwner);
        searchResultsFoundResults.setLifecycleOwner(lifecycleOwner);
        searchResultsNoResults.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change from an observed object by its local slot; slot 1 is the LiveData
        // registered with updateLiveDataRegistration(1, ...). A true result means a dirty bit was
        // set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchResultsFoundResults((com.landetor.wallpapers.databinding.WllpSearchResultsFoundResultsStateBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSearchResultsViewState((androidx.lifecycle.MutableLiveData<com.landetor.common.ui.viewstate.SearchResultsViewState>) object, fieldId);
            case 2 :
                return onChangeSearchResultsNoResults((com.landetor.wallpapers.databinding.WllpSearchResultsNoResultsStateBinding) object, fieldId);
            case 3 :
                return onChangeSearchResultsEmptyQuery((com.landetor.wallpapers.databinding.WllpSearchResultsEmptyQueryStateBinding) object, fieldId);
            case 4 :
                return onChangeSearchResultsInitial((com.landetor.wallpapers.databinding.WllpSearchResultsInitialStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchResultsFoundResults(com.landetor.wallpapers.databinding.WllpSearchResultsFoundResultsStateBinding SearchResultsFoundResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchResultsViewState(androidx.lifecycle.MutableLiveData<com.landetor.common.ui.viewstate.SearchResultsViewState> ViewModelSearchResultsViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is included in the 0xc2 mask, so each new value posted to the
                    // LiveData re-reads getValue() and pushes it to the sub-layouts.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultsNoResults(com.landetor.wallpapers.databinding.WllpSearchResultsNoResultsStateBinding SearchResultsNoResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultsEmptyQuery(com.landetor.wallpapers.databinding.WllpSearchResultsEmptyQueryStateBinding SearchResultsEmptyQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultsInitial(com.landetor.wallpapers.databinding.WllpSearchResultsInitialStateBinding SearchResultsInitial, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock; a setter running during this pass sets
            // fresh bits and triggers another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.landetor.common.ui.viewstate.SearchResultsViewState> viewModelSearchResultsViewState = null;
        com.landetor.wallpapers.ui.fragments.SearchFragmentWP fragment = mFragment;
        com.landetor.common.ui.viewstate.SearchResultsViewState viewModelSearchResultsViewStateGetValue = null;
        com.landetor.wallpapers.ui.viewmodels.SearchViewModel viewModel = mViewModel;

        // Mask 0xc2 = invalidate-all 0x80 | view model 0x40 | LiveData value 0x2; for example,
        // calling setViewModel sets 0x40, and 0x40 & 0xc2 = 0x40, so this branch runs.
        if ((dirtyFlags & 0xc2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.searchResultsViewState
                    viewModelSearchResultsViewState = viewModel.getSearchResultsViewState();
                }
                // Called even when the LiveData is null, so replacing or clearing the view model
                // swaps the observer held in slot 1.
                updateLiveDataRegistration(1, viewModelSearchResultsViewState);


                // With no view model or no LiveData, the value stays null and null is what the
                // four sub-layouts receive.
                if (viewModelSearchResultsViewState != null) {
                    // read viewModel.searchResultsViewState.getValue()
                    viewModelSearchResultsViewStateGetValue = viewModelSearchResultsViewState.getValue();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // All four sub-layouts get the same state value, and each one decides alone whether to
            // show itself.
            this.searchResultsEmptyQuery.setViewState(viewModelSearchResultsViewStateGetValue);
            this.searchResultsFoundResults.setViewState(viewModelSearchResultsViewStateGetValue);
            this.searchResultsInitial.setViewState(viewModelSearchResultsViewStateGetValue);
            this.searchResultsNoResults.setViewState(viewModelSearchResultsViewStateGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Only the initial-state sub-layout receives the fragment.
            this.searchResultsInitial.setFragment(fragment);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The title is a fixed string resource, so it is set only on a full invalidation.
            this.wlpTitleSearch.setText(com.landetor.core.R.string.search_title);
        }
        // Runs after the setters above so the included layouts bind the state they were just given
        // in this same pass.
        executeBindingsOn(searchResultsInitial);
        executeBindingsOn(searchResultsEmptyQuery);
        executeBindingsOn(searchResultsFoundResults);
        executeBindingsOn(searchResultsNoResults);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
