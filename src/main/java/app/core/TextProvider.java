package app.core;

/** 텍스트를 제공하는 인터페이스 */
public interface TextProvider {

	/**
	 * The only method, so a lambda or method reference can implement it.
	 */
	String getText();
}
