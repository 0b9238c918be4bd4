/*
 * A view model that adds nothing to BaseViewModel.
 */
package com.bridalix.box.viewmodel

class ThirdViewModel : BaseViewModel() {

}
