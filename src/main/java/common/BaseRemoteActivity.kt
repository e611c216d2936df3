/*
 * Lets package common refer to app.ui.BaseActivity as BaseRemoteActivity.
 */
package common

/**
 * An alias, not a subclass: both names denote one type.
 */
typealias BaseRemoteActivity = app.ui.BaseActivity
