/*
 * Type descriptor reporting nullability and upper bounds, plus a Classifier returned by
 * getVariance.
 */
package app.reflect;

import java.util.List;

public interface TypeInfo extends Annotated {
    boolean isMarkedNullable();

    List getUpperBounds();

    Classifier getVariance();
}
