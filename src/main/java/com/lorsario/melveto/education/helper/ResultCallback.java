package com.lorsario.melveto.education.helper;

/** The answer to a query the helpers run: whether it succeeded, and what came back. */
public interface ResultCallback<T> {
    void onQueryResult(boolean success, T result);
}
