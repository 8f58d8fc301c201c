/*
 * Gson exclusion strategy that skips no classes and keeps only those fields annotated with @Expose
 * whose deserialize flag is true; unannotated fields are always skipped.
 */
package unnamed;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.annotations.Expose;

public final class ExposeExclusionStrategy implements ExclusionStrategy {

	@Override
	public boolean shouldSkipClass(Class<?> clazz) {
		return false;
	}

	@Override
	public boolean shouldSkipField(FieldAttributes f) {
		final Expose expose = f.getAnnotation(Expose.class);

		return expose != null ? !expose.deserialize() : true;
	}
}
