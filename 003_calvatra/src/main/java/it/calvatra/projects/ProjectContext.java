/*
 * Declares access to a JNDI context, named service lookup and a naming model.
 */
package it.calvatra.projects;

import javax.naming.Context;

public interface ProjectContext {

	public Context getJNDIContext();

	public Object lookupService(String serviceName) throws Exception;

	public ProjectNamingModel getNamingModel();

}
