// Stand-in for the factory that makes Vungle SDK ad objects for the adapters.
package app.ads.factory

open class VungleFactory
