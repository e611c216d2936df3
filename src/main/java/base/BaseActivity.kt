/*
 * Lets code written against base.BaseActivity extend app.ui.BaseActivity; it is the same class,
 * not a subclass.
 */
package base

typealias BaseActivity = app.ui.BaseActivity
