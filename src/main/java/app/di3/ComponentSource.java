/*
 * Gives out a workflow view-model factory; the component built by AppComponent implements it.
 */
package app.di3;

import app.host.WorkflowViewModel;

public interface ComponentSource {
    WorkflowViewModel.ViewModelFactory getComponent();
}
