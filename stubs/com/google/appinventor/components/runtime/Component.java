// Stand-in for App Inventor's Component: the type of every component, the form included.
package com.google.appinventor.components.runtime;

public interface Component {
}
