// Plain stand-ins for internals of kotlin-reflect (a declaration container and a classifier, as the
// merged Java copies of its interfaces in app.reflect extend them) that only merged library
// cases reference; never reached by a job.
package app.reflect

interface DeclarationContainer

interface Classifier
