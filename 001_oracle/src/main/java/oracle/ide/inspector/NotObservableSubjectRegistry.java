package oracle.ide.inspector;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.model.Subject;

/**
 * This class is useful when we do not want any updates in the Inspector
 * when certain kind of Elements are in the selection.
 *
 * Before the inspector observes an element, it can ask this registry
 * whether that element is indeed observable.
 */
public class NotObservableSubjectRegistry {
  
  private List<Class<? extends Subject>> notObservables;
  
  {
    // Copy-on-write lets isObservable iterate while types are registered or unregistered, without
    // ConcurrentModificationException.
    notObservables = new CopyOnWriteArrayList<Class<? extends Subject>>();
  }
  
  /**
   * Register a Subject type which will not be observable.
   */
  public void registerNotObservableSubject(Class<? extends Subject> subjectType) {
    // A type is held at most once, so one unregister call removes it.
    if (this.notObservables.contains(subjectType)) {
      return;
    }
    
    this.notObservables.add(subjectType);
  }
  
  /**
   * Unregister a Subject type which will not be observable.
   */
  public void unregisterNotObservableSubject(Class<? extends Subject> subjectType) {
    if (!this.notObservables.contains(subjectType)) {
      return;
    }
    
    this.notObservables.remove(subjectType);
  }
  
  public boolean isObservable(Subject subject) {
    if (this.notObservables.isEmpty()) {
      return true;
    }
    
    for ( Class<? extends Subject> type : this.notObservables ) {
      // isInstance also matches subclasses of a registered type; a null subject matches none and
      // counts as observable.
      if ( type.isInstance(subject) ) {
        return false;
      }
    }
    
    return true;
  }
  
  public static NotObservableSubjectRegistry instance() {
    return SingletonHolder.instance;
  }
  
  private NotObservableSubjectRegistry() {
    super();
  }
  
  /**
   * The holder class is initialised on the first call to instance(), so the single registry is
   * created lazily and only once.
   */
  private static class SingletonHolder {
    static NotObservableSubjectRegistry instance =
      new NotObservableSubjectRegistry();
  }
}
