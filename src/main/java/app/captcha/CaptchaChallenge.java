/*
 * Models the three kinds of captcha a user can be asked to solve as immutable value classes under
 * one interface, each exposing the identifier it was built with through getId. ImageCaptcha holds
 * only a picture, QuestionCaptcha only question text, and ImageQuestionCaptcha holds both. The
 * constructors that take a Picture or plain strings reject null arguments at once, and the image
 * classes also accept an okio source that is turned into a Picture first. equals, hashCode and
 * toString are built from all fields, so two challenges are equal only when they are the same
 * class with equal fields.
 */
package app.captcha;

import kotlin.jvm.internal.Intrinsics;
import media.Picture;

public interface CaptchaChallenge {

	/**
	 * Each implementation returns the id given to its constructor, unchanged.
	 */
	public String getId();

	public static final class ImageCaptcha implements CaptchaChallenge {

		private final String captchaId;
		private final Picture picture;

		/** Reads the image from a downloaded body. */
		public ImageCaptcha(String id, okio.BufferedSource image) {
			this(id, new Picture(image));
		}

		public ImageCaptcha(String id, Picture image) {
			Intrinsics.checkNotNullParameter(id, "id");
			Intrinsics.checkNotNullParameter(image, "image");

			captchaId = id;
			picture = image;
		}

		public final Picture getPicture() {
			return picture;
		}


		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ImageCaptcha)) {
				return false;
			} else {
				ImageCaptcha that = (ImageCaptcha) other;
				if (!Intrinsics.areEqual(captchaId, that.captchaId)) {
					return false;
				} else if (!Intrinsics.areEqual(picture, that.picture)) {
					return false;
				} else {
					return true;
				}
			}
		}

		@Override
		public String getId() {
			return captchaId;
		}

		@Override
		public int hashCode() {
			// Combines the fields in the same order equals compares them, and int overflow simply
			// wraps. For example, an id hash of 5 and a picture hash of 7 give 5*31+7 = 162.
			return captchaId.hashCode() * 31 + picture.hashCode();
		}

		@Override
		public String toString() {
			String id = captchaId;
			Picture image = picture;
			// Produces text such as Image(id=..., image=...), where the image part is whatever
			// Picture.toString returns.
			return "Image(id=" + id + ", image=" + image + ")";
		}
	}

	public static final class ImageQuestionCaptcha implements CaptchaChallenge {
		private final String captchaId;
		private final Picture picture;
		private final String question;

		/** Reads the image from a downloaded body. */
		public ImageQuestionCaptcha(String id, okio.BufferedSource image, String question) {
			this(id, new Picture(image), question);
		}

		public ImageQuestionCaptcha(String id, Picture image, String question) {
			Intrinsics.checkNotNullParameter(id, "id");
			Intrinsics.checkNotNullParameter(image, "image");
			Intrinsics.checkNotNullParameter(question, "question");

			captchaId = id;
			picture = image;
			this.question = question;
		}

		public final Picture getPicture() {
			return picture;
		}

		public final String getQuestion() {
			return question;
		}


		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ImageQuestionCaptcha)) {
				return false;
			} else {
				ImageQuestionCaptcha that = (ImageQuestionCaptcha) other;
				if (!Intrinsics.areEqual(captchaId, that.captchaId)) {
					return false;
				} else if (!Intrinsics.areEqual(picture, that.picture)) {
					return false;
				} else if (!Intrinsics.areEqual(question, that.question)) {
					return false;
				} else {
					return true;
				}
			}
		}

		@Override
		public String getId() {
			return captchaId;
		}

		@Override
		public int hashCode() {
			// For example, an id hash of 1, a picture hash of 2 and a question hash of 3 give
			// (1*31+2)*31+3 = 1026.
			return (captchaId.hashCode() * 31 + picture.hashCode()) * 31 + question.hashCode();
		}

		@Override
		public String toString() {
			String id = captchaId;
			Picture image = picture;
			String text = question;
			return "ImageQuestion(id=" + id + ", image=" + image + ", question=" + text + ")";
		}
	}

	public static final class QuestionCaptcha implements CaptchaChallenge {
		private final String captchaId;
		private final String question;

		public QuestionCaptcha(String id, String question) {
			Intrinsics.checkNotNullParameter(id, "id");
			Intrinsics.checkNotNullParameter(question, "question");

			captchaId = id;
			this.question = question;
		}

		public final String getQuestion() {
			return question;
		}


		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof QuestionCaptcha)) {
				return false;
			} else {
				QuestionCaptcha that = (QuestionCaptcha) other;
				if (!Intrinsics.areEqual(captchaId, that.captchaId)) {
					return false;
				} else if (!Intrinsics.areEqual(question, that.question)) {
					return false;
				} else {
					return true;
				}
			}
		}

		@Override
		public String getId() {
			return captchaId;
		}

		@Override
		public int hashCode() {
			// For example, an id hash of 2 and a question hash of 4 give 2*31+4 = 66.
			return captchaId.hashCode() * 31 + question.hashCode();
		}

		@Override
		public String toString() {
			String id = captchaId;
			String text = question;
			return "Question(id=" + id + ", question=" + text + ")";
		}
	}
}
