/* Stand-in for the outside javavitamins library (no registry serves it): context names, none read here. */
package org.javavitamins.defaults;

public interface IContextNames {
}
