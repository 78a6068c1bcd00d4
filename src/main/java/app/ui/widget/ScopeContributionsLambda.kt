/*
 * Packs several queries on a LazyScope into one Function0, with invoke choosing which query runs.
 * Kind 0 gathers every contributed classifier, function and variable into a LinkedHashSet, which
 * drops duplicates but keeps first-seen order, and returns the set as a list. Kinds 1 and 3 return
 * classifier or function names under their filters, and kind 2 returns all names. Any other value
 * returns variable names.
 */
package app.ui.widget

import java.util.LinkedHashSet
import app.collections.CollectionsHelper
import app.lookup.LookupMode
import app.util4.DescriptorFilters
import app.util4.ExcludeRule
import app.util4.NameFilters

class ScopeContributionsLambda(val scope: LazyScope, val invoke: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (invoke) {
            0 -> {
                val kindFilter = DescriptorFilters.ALL
                val nameFilter = NameFilters.ALL_NAMES

                val mode = LookupMode.WHEN_GET_ALL_DESCRIPTORS
                val result = LinkedHashSet<Any?>()
                // Classifiers are collected first, then functions, then variables, and this order
                // carries into the returned list.
                if (kindFilter.accepts(DescriptorFilters.CLASSIFIERS)) {
                    for (name in scope.classifierNames(kindFilter, nameFilter)) {
                        nameFilter.invoke(name)
                        // Only a non-null classifier is added, so a name that resolves to nothing
                        // adds no entry.
                        CollectionsHelper.addIfNotNull(result, scope.getContributedClassifier(name, mode))
                    }
                }
                // Functions, and variables below, are skipped when the filter's excludes contain
                // ExcludeRule.DEFAULT.
                if (kindFilter.accepts(DescriptorFilters.FUNCTIONS) && !kindFilter.excludes.contains(ExcludeRule.DEFAULT)) {
                    for (name in scope.functionNames(kindFilter, nameFilter)) {
                        nameFilter.invoke(name)
                        result.addAll(scope.getContributedFunctions(name, mode))
                    }
                }
                if (kindFilter.accepts(DescriptorFilters.VARIABLES) && !kindFilter.excludes.contains(ExcludeRule.DEFAULT)) {
                    for (name in scope.variableNames(kindFilter)) {
                        nameFilter.invoke(name)
                        result.addAll(scope.getContributedVariables(name, mode))
                    }
                }
                return result.toList()
            }
            1 -> {
                val classifierFilter = DescriptorFilters.CLASSIFIER_FILTER
                return scope.classifierNames(classifierFilter, null)
            }
            2 -> return scope.allNames()
            3 -> {
                val functionFilter = DescriptorFilters.FUNCTION_FILTER
                return scope.functionNames(functionFilter, null)
            }
            else -> {
                val variableFilter = DescriptorFilters.VARIABLE_FILTER
                return scope.variableNames(variableFilter)
            }

        }

    }
}
