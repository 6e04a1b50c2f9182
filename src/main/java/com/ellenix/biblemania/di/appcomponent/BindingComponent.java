package com.ellenix.biblemania.di.appcomponent;

import androidx.databinding.DataBindingComponent;

import com.ellenix.biblemania.presentation.binding.provider.ViewDataBindingProvider;

public interface BindingComponent extends DataBindingComponent {


	/**
	 * Joins a data binding component and ViewDataBindingProvider in one builder type.
	 */
	interface BindingComponentBuilder extends ViewDataBindingProvider {
	}
}
