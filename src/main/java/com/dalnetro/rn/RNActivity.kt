package com.dalnetro.rn

import com.facebook.react.ReactActivity

/**
 * The React activity of the app's JS pages; subclasses name the component to mount.
 */
abstract class RNActivity : ReactActivity()
